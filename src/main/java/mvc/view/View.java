/*
 * Builds and shows a Swing window with four input fields, a scrollable list bound to the model's
 * list model, and three buttons. The buttons are handed out so the controller can register on
 * them. It turns the field text or the list selection into Assistent objects. When number parsing
 * fails or no row is selected, it returns a dummy Assistent with a random persNr instead.
 */
package mvc.view;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Label;
import java.awt.Panel;
import java.util.UUID;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import mvc.model.Model;

import students.mvc.model.Assistent;

public class View {

    JButton insert;
    JButton refresh;
    JButton delete;
    JList list;
    JFrame view;
	JTextField persNr;
	JTextField name;
	JTextField fachgebiet;
	JTextField boss; 
    Model m;

    public View(Model m) {
        this.m = m;
        insert = new JButton("Insert");
        refresh = new JButton("Refresh");
        delete = new JButton("Delete");
        // The JList observes the model's list model directly, so any change to that model is
        // redrawn without further calls here.
        list = new JList(m.listModel);
        // Each field starts with its label text as content, so an unedited persNr or boss field
        // fails integer parsing and yields the dummy.
        persNr = new JTextField("persNr");
        name = new JTextField("name");
         fachgebiet = new JTextField("fachgebiet");
         boss = new JTextField("boss");
        

        JScrollPane scrollPane = new JScrollPane();
        scrollPane.setViewportView(list);
        view = new JFrame();
        view.setSize(800, 600);
        view.setLayout(new BorderLayout());

        Panel bottom = new Panel();
        Panel center = new Panel();
        center.setLayout(new FlowLayout());
        bottom.setLayout(new FlowLayout());
        bottom.add(insert);
        bottom.add(refresh);
        
        bottom.add(delete);
        center.add(new Label("Dataset to Insert:"));
        center.add(new Label("persNr"));
        center.add(this.persNr);
        
        center.add(new Label("name"));
        center.add(name);
        
        center.add(new Label("fachgebiet"));
        center.add(fachgebiet);
        
        center.add(new Label("boss"));
        center.add(boss);
        
        // The input fields sit on top, the list fills the middle and the buttons sit at the
        // bottom.
        view.add(BorderLayout.SOUTH, bottom);
        view.add(BorderLayout.CENTER, scrollPane);
        view.add(BorderLayout.NORTH, center);
        view.setVisible(true);
        view.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    }

    // get Button instances to Register them with Controller
    public JButton getInsert() {
        return insert;
    }
    public JButton getRefresh() {return refresh; }
    public JButton getDelete() {return delete; }

    // get selected Dataset (Assistent) with values from TextFields
    public Assistent getInsertSet(){
    	try {
    		// Both numbers must parse before an Assistent is built; for example, a persNr of "12a"
    		// throws, and the boss field is never read.
    		int persNrint = Integer.parseInt(persNr.getText());
    		int bossInt = Integer.parseInt(boss.getText());
        	return new Assistent(persNrint, name.getText() , fachgebiet.getText(), bossInt);
    	}
    	catch (NumberFormatException e) {
    		System.out.println("View: You cant convert a persNr/bossId String to Integer"
    		+"\n Dummy Assistent is returned!");
    		// The UUID's hash gives a random int, possibly negative, as persNr, so repeated
    		// dummies almost surely get different numbers.
    		return new Assistent(UUID.randomUUID().hashCode(), "Dummy" , "Assistant", 2125);
    	}
    }

    // get selected (or not selectet -> dummy!) dataset (Assistent) as marked in the list GUI Element
    public Assistent getDeleteDataset() {
    	// This is -1 when no row is selected, and getElementAt(-1) then throws the
    	// ArrayIndexOutOfBoundsException caught below.
    	int index = list.getSelectedIndex();
    	try {
    	Assistent a = m.listModel.getElementAt(index);	
    	return a;
    	}
    	catch (ArrayIndexOutOfBoundsException e){
    		System.out.println("View: No ListItem has been selected!"
    			    		+ " Dummy Assistent is returned!");
    			    		// Builds the same kind of dummy as the insert fallback, with a random
    			    		// persNr and fixed name, field and boss values.
    			    		return new Assistent(UUID.randomUUID().hashCode(), "Dummy" , "Assistant", 2125);
    	}
    }
    
}
