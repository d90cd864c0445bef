/*
 * Holds one row of Assistenten as an immutable value, with fields set once by the constructor. It
 * keeps Object's equals and hashCode, so two instances with the same fields still count as
 * different.
 */
package students.mvc.model;

/**
 * One row of the table Assistenten; the View's JList shows it through toString.
 */
public class Assistent {
    private final int persNr;
    private final String name;
    private final String fachgebiet;
    private final int boss;

    public Assistent(int persNr, String name, String fachgebiet, int boss) {
        this.persNr = persNr;
        this.name = name;
        this.fachgebiet = fachgebiet;
        this.boss = boss;
    }

    public int getPersNr() { return persNr; }
    public String getName() { return name; }
    public String getFachgebiet() { return fachgebiet; }
    public int getBoss() { return boss; }

    @Override
    public String toString() {
        return "persNr: " + persNr + ", name: " + name + ", fachgebiet: " + fachgebiet + ", boss: " + boss;
    }
}
