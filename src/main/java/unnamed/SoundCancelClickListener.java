/*
 * Cancel handler that closes the sound picker without saving, using dismissAllowingStateLoss so
 * the dismissal goes through even after the state is saved.
 */
package unnamed;

import android.view.View;

class SoundCancelClickListener implements View.OnClickListener {
	final SoundPickerDialog soundDialog;
	
	SoundCancelClickListener(SoundPickerDialog soundDialog) {
		this.soundDialog = soundDialog;
	}
	
	@Override
	public void onClick(View v) {
		soundDialog.dismissAllowingStateLoss();
	}
}
