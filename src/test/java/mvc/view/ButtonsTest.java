/*
 * Each test gets a fresh database from start, types into the View's text fields and clicks its
 * buttons. It then compares the Model's list with the rows table reads back. The controller only
 * prints SQL errors, so the tests check state, not exceptions.
 */
package mvc.view;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.swing.DefaultListModel;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import mvc.controller.Controller;
import mvc.model.Model;
import students.mvc.controller.StudentController;
import students.mvc.model.Assistent;

/**
 * Drives the three buttons through Model, View, Controller and a StudentController on an
 * in-memory H2 database, as the program joins them.
 */
class ButtonsTest {
    Model m;
    View v;
    String url;

    @BeforeEach
    void start() {
        // The random name gives each test its own database. DB_CLOSE_DELAY=-1 keeps it alive
        // between calls, since StudentController closes its connection after each one.
        url = "jdbc:h2:mem:" + UUID.randomUUID() + ";DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'";
        m = new Model();
        v = new View(m);
        new Controller(m, v).setStudentController(new StudentController(url));
    }

    /**
     * Values go in as strings, just as a user types them, so non-numeric input can be sent.
     */
    void insert(String persNr, String name, String fachgebiet, String boss) {
        v.persNr.setText(persNr);
        v.name.setText(name);
        v.fachgebiet.setText(fachgebiet);
        v.boss.setText(boss);
        v.getInsert().doClick();
    }

    /** The PersNr of every row in Assistenten, in order. */
    List<Integer> table() throws SQLException {
        List<Integer> persNrs = new ArrayList<>();
        try (Connection con = DriverManager.getConnection(url);
             ResultSet rs = con.createStatement().executeQuery("SELECT PersNr FROM Assistenten ORDER BY PersNr")) {
            while (rs.next()) {
                persNrs.add(rs.getInt(1));
            }
        }
        return persNrs;
    }

    @Test
    void insertStoresAndShowsTheRow() throws SQLException {
        insert("7", "Meier", "Informatik", "1");
        assertEquals(List.of(7), table());
        assertEquals(1, m.listModel.size());
        assertEquals("persNr: 7, name: Meier, fachgebiet: Informatik, boss: 1",
                m.listModel.get(0).toString());
    }

    @Test
    void refreshShowsRowsWrittenByAnotherClient() {
        insert("7", "Meier", "Informatik", "1");
        // A separate StudentController with a throwaway list writes row 8, so only the database
        // knows of it until Refresh.
        new StudentController(url).insertDataset(new Assistent(8, "Schulz", "Physik", 2), new DefaultListModel<>());
        v.getRefresh().doClick();
        assertEquals(2, m.listModel.size());
        assertEquals("Schulz", m.listModel.get(1).getName());
    }

    @Test
    void deleteRemovesTheSelectedRow() throws SQLException {
        insert("7", "Meier", "Informatik", "1");
        insert("8", "Schulz", "Physik", "2");
        // Index 0 is row 7, because insert appends to the list in order.
        v.list.setSelectedIndex(0);
        v.getDelete().doClick();
        assertEquals(List.of(8), table());
        assertEquals(1, m.listModel.size());
        assertEquals(8, m.listModel.get(0).getPersNr());
    }

    @Test
    void errorPathsKeepTheProgramGoing() throws SQLException {
        // Not a number: the Dummy Assistant is inserted like any other row.
        insert("x", "Meier", "Informatik", "1");
        assertEquals("Dummy", m.listModel.get(0).getName());
        // The Dummy's PersNr is read back from the list rather than fixed, so the check holds
        // whatever number it has.
        assertEquals(List.of(m.listModel.get(0).getPersNr()), table());

        // A persNr already in the table: refused, list unchanged.
        insert("7", "Meier", "Informatik", "1");
        insert("7", "Other", "Physik", "2");
        // Two, not three: the Dummy and row 7, since the second insert of 7 changed neither the
        // list nor the table.
        assertEquals(2, m.listModel.size());
        assertEquals(2, table().size());

        // Delete with nothing selected: nothing is deleted.
        v.list.clearSelection();
        v.getDelete().doClick();
        assertEquals(2, m.listModel.size());
        assertEquals(2, table().size());

        // No StudentController set: presses are ignored.
        Model other = new Model();
        View ov = new View(other);
        // This Controller is never given a StudentController.
        new Controller(other, ov);
        ov.persNr.setText("9");
        ov.boss.setText("1");
        ov.getInsert().doClick();
        assertEquals(0, other.listModel.size());
        // Still two rows in the table at url, which the unwired view never reached.
        assertEquals(2, table().size());
    }
}
