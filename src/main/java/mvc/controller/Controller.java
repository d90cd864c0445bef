/*
 * Routes the view's Insert, Refresh and Delete button clicks to a StudentController, passing along
 * the model's shared list model each time. The constructor registers this object on all three
 * buttons. A StudentController must be set through the setter before any click has an effect.
 * Until then, events are only logged to the console and dropped.
 */
package mvc.controller;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import mvc.model.Model;
import mvc.view.View;

import students.mvc.controller.StudentController;
import students.mvc.model.Assistent;

public class Controller implements ActionListener {
    Model m;
    View v;
	/**
	 * Stays null until setStudentController is called, and actionPerformed checks it before doing
	 * anything.
	 */
	private StudentController studentController;


	public StudentController getStudentController() {
		return studentController;
	}

	public void setStudentController(StudentController studentController) {
		this.studentController = studentController;
	}

	//Konstruktor:
    //Erzeugt Controller-Objekt. Setzt "this" als Kontroller in der View und setzt das Model wobei aber um diese Methode
    //selbst keine Funktionalität im Kontroller implementiert ist.
    public Controller(Model m, View v){
        //Register View Elements and ActionListener (this)
        this.m = m;
        this.v = v;

        // No action command is set here, so each button reports its label text, and
        // actionPerformed matches on that text.
        v.getInsert().addActionListener(this);
        v.getRefresh().addActionListener(this);
        v.getDelete().addActionListener(this);
    }
    public void actionPerformed(ActionEvent e){
        
        if (studentController == null) {
        	System.out.println("Controller: Can't send events, no Studentcontroller is set." );
        	return;
        }
        
        // Each check is separate, but a given button's command can match only one of them.
        if (e.getActionCommand().equals("Insert")){
            System.out.println("Controller: insert pressed");

            Assistent a = v.getInsertSet();
            // The view builds the dataset from its text fields, and the controller is given the
            // same list model that the JList displays.
            studentController.insertDataset(a, m.listModel);
        }
        if (e.getActionCommand().equals("Refresh")) {
            System.out.println("Controller: refresh pressed");
            
            studentController.refreshDataset(m.listModel);
        }
        if (e.getActionCommand().equals("Delete")) {
            System.out.println("Controller: delete pressed");
            
            // If nothing is selected, the view returns a dummy Assistent, so a delete request is
            // still sent.
            Assistent a = v.getDeleteDataset();
            studentController.deleteDataset(a, m.listModel);
        }
    }
}
