package app.quiz;

import android.content.DialogInterface;

import com.pelrivex.mortgage.Quiz_panel;

// Exit dialog positive button: keeps playing and prepares a fresh dialog
public class ExitClickListener implements DialogInterface.OnClickListener {

	public final ExitDialog dialog;
	
	public ExitClickListener(ExitDialog dialog) {
		this.dialog = dialog;
	}
	
	/**
	 * Keeps the quiz running and gives the owner a new dialog with the same texts Quiz_panel uses.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Quiz_panel owner = (Quiz_panel)(this.dialog.owner);
		owner.exitDialog = new ExitDialog(owner, owner, "Exit?", "Are you sure you want to exit?", "Continue", "Main Menu");
	}
}
