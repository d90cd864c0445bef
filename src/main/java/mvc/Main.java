package mvc;

import mvc.controller.Controller;
import mvc.model.Model;
import mvc.view.View;

import students.mvc.controller.StudentController;

/**
 * Opens the window and joins its buttons to a StudentController on the H2 file database
 * students.mv.db in the working folder.
 */
public class Main {
    public static void main(String[] args) {
        Model m = new Model();
        View v = new View(m);
        Controller c = new Controller(m, v);
        c.setStudentController(new StudentController(
                "jdbc:h2:./students;INIT=RUNSCRIPT FROM 'classpath:schema.sql'"));
    }
}
