/*
 * Handles the exit dialog's negative button by finishing the owning activity, so the dialog's
 * owner must be a Quiz_panel or the cast fails.
 */
package app.quiz;

import android.content.DialogInterface;

import com.pelrivex.mortgage.Quiz_panel;

// Exit dialog negative button: leaves the quiz
public class FinishClickListener implements DialogInterface.OnClickListener {
	
	public final ExitDialog dialog;
	
	public FinishClickListener(ExitDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		((Quiz_panel)(this.dialog.owner)).finish();
	}
}
