/*
 * Checks that main wires the window to the file database. A separate StudentController writes row
 * 4711, main opens the window, and the test clicks Refresh. It then expects that row among the
 * JList entries. A depth-first walk over AWT components finds the button and the list.
 */
package mvc;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;

import org.junit.jupiter.api.Test;

import students.mvc.controller.StudentController;
import students.mvc.model.Assistent;

class MainTest {
    /** The components of this type in the container, depth first. */
    static <T> List<T> find(Container in, Class<T> type, List<T> found) {
        for (Component c : in.getComponents()) {
            if (type.isInstance(c)) {
                found.add(type.cast(c));
            }
            // Recurses into every Container, including ones that matched, because Swing components
            // are Containers and panels nest.
            if (c instanceof Container) {
                find((Container) c, type, found);
            }
        }
        return found;
    }

    @Test
    void startJoinsTheButtonsToTheFileDatabase() {
        // Another client writes a row to the file database in the working folder.
        StudentController other = new StudentController(
                "jdbc:h2:./students;INIT=RUNSCRIPT FROM 'classpath:schema.sql'");
        Assistent a = new Assistent(4711, "Meier", "Informatik", 1);
        // Deleting first lets the insert succeed on reruns, when 4711 is still stored in the file.
        other.deleteDataset(a, new DefaultListModel<>());
        other.insertDataset(a, new DefaultListModel<>());

        // Frames open before main are recorded so the new window can be told apart from them.
        List<Frame> before = Arrays.asList(Frame.getFrames());
        Main.main(new String[0]);
        Frame window = Arrays.stream(Frame.getFrames()).filter(f -> !before.contains(f)).findFirst().get();
        find(window, JButton.class, new ArrayList<>()).stream()
                .filter(b -> b.getText().equals("Refresh")).findFirst().get().doClick();

        JList<?> list = find(window, JList.class, new ArrayList<>()).get(0);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getModel().getSize(); i++) {
            shown.add(list.getModel().getElementAt(i).toString());
        }
        assertTrue(shown.contains(a.toString()), shown.toString());
    }
}
