/*
 * Builds a non-cancelable exit confirmation dialog from a layout holding a banner ad and a
 * five-star rating bar, but only prepares it. The builder is kept in dialogBuilder so the owner
 * can create and show the dialog later. The positive button goes to ExitClickListener and the
 * negative one to FinishClickListener, and both of them cast owner to Quiz_panel.
 */
package app.quiz;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.pelrivex.mortgage.R;

public class ExitDialog {

	public Context context = null;
	public DialogOwner owner = null;
	public AlertDialog.Builder dialogBuilder = null;
	public RatingBar ratingBar = null;
	public ExitDialog(Context context, DialogOwner owner, String title, String message, String onClickYesText, String onClickNoText){
		this.context = context;
		this.owner = owner;
		
		AdRequest.Builder adBuilder = new AdRequest.Builder();
		adBuilder.a.o = 1;
		adBuilder.addTestDevice("CDD92F0A15A3992BF597E4D87A75DF64");
		AdRequest adRequest = adBuilder.build();

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		dialogBuilder = builder;
		builder.setTitle(title);
		builder.setMessage(message);
		builder.setCancelable(false);
		builder.setPositiveButton(onClickYesText, new ExitClickListener(this));
		builder.setNegativeButton(onClickNoText, new FinishClickListener(this));
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.nextlevel_bannerad, null);
		// A view inflated with a null root has no parent, so this removal only runs if the layout
		// was already attached somewhere.
		ViewGroup parent = (ViewGroup) layout.getParent();
		if (parent != null) {
			parent.removeAllViews();
		}
		builder.setView(layout);
		
		//Ad Banner
		AdView adBanner = (AdView)(layout.findViewById(R.id.bannerAdView));
		// The rating bar is kept so the owner can preset its rating before showing the dialog.
		RatingBar ratingBar = (RatingBar)(layout.findViewById(R.id.ratingBar));
		this.ratingBar = ratingBar;
		ratingBar.setNumStars(5);
		
		// Only created here; the owner shows the dialog later
		builder.create();
		
		//Ad Banner
		adBanner.loadAd(adRequest);
	}
	
	
}
