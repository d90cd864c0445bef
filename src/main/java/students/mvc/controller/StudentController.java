/*
 * Keeps the table Assistenten and a Swing list model in step. Each write runs its SQL first and
 * changes the list only after the statement returns. Refresh reads every row into a side list
 * before it replaces the list contents. The URL given at construction is the only state, so the
 * same class serves the file database and an in-memory one.
 */
package students.mvc.controller;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;

import students.mvc.model.Assistent;

/**
 * Does the work of the three buttons on the table Assistenten over JDBC. A connection is opened
 * per call, so other clients can reach the database file between presses. No method throws: an
 * SQLException is printed and the list is left as it was.
 */
public class StudentController {
    /**
     * Handed to DriverManager on every call, so any H2 options in it, such as an INIT script,
     * reach the driver each time.
     */
    private final String url;

    public StudentController(String url) {
        this.url = url;
    }

    public void insertDataset(Assistent a, DefaultListModel<Assistent> listModel) {
        try (Connection c = DriverManager.getConnection(url);
             PreparedStatement ps = c.prepareStatement(
                     "INSERT INTO Assistenten (PersNr, Name, Fachgebiet, Boss) VALUES (?, ?, ?, ?)")) {
            ps.setInt(1, a.getPersNr());
            ps.setString(2, a.getName());
            ps.setString(3, a.getFachgebiet());
            ps.setInt(4, a.getBoss());
            ps.executeUpdate();
            // Reached only after executeUpdate returned, so a row the database refuses never
            // appears in the list.
            listModel.addElement(a);
        } catch (SQLException e) {
            System.out.println("StudentController: insert failed: " + e.getMessage());
        }
    }

    public void refreshDataset(DefaultListModel<Assistent> listModel) {
        List<Assistent> rows = new ArrayList<>();
        try (Connection c = DriverManager.getConnection(url);
             PreparedStatement ps = c.prepareStatement(
                     "SELECT PersNr, Name, Fachgebiet, Boss FROM Assistenten");
             ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
                rows.add(new Assistent(rs.getInt(1), rs.getString(2), rs.getString(3), rs.getInt(4)));
            }
        } catch (SQLException e) {
            System.out.println("StudentController: refresh failed: " + e.getMessage());
            return;
        }
        // Cleared only once the whole result set was read, so a failed query leaves the shown rows
        // in place; order is whatever the unordered SELECT yields.
        listModel.clear();
        listModel.addAll(rows);
    }

    public void deleteDataset(Assistent a, DefaultListModel<Assistent> listModel) {
        try (Connection c = DriverManager.getConnection(url);
             PreparedStatement ps = c.prepareStatement("DELETE FROM Assistenten WHERE PersNr = ?")) {
            ps.setInt(1, a.getPersNr());
            ps.executeUpdate();
            // Assistent keeps Object's equals, so this removes only the same object; a distinct
            // Assistent with equal fields deletes the row but leaves the list as it was.
            listModel.removeElement(a);
        } catch (SQLException e) {
            System.out.println("StudentController: delete failed: " + e.getMessage());
        }
    }
}
