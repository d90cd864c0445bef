/*
 * Holds the list model that the view's JList displays and the controller's calls receive.
 */
package mvc.model;

import javax.swing.DefaultListModel;

import students.mvc.model.Assistent;

public class Model {
    public DefaultListModel<Assistent> listModel = new DefaultListModel<>();
}
