/*
 * Receives checked-change events from the sound picker's radio group and keeps a reference to that
 * dialog.
 */
package unnamed;

import android.widget.RadioGroup;

class SoundCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
	final SoundPickerDialog soundDialog;
	
	SoundCheckedChangeListener(SoundPickerDialog soundDialog) {
		this.soundDialog = soundDialog;
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {

	}
}
