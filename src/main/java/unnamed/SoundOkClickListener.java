/*
 * OK handler for the sound picker: it saves the checked sound in the preferences for the dialog's
 * target, updates the matching settings label and closes the dialog.
 */
package unnamed;

import android.view.View;
import android.widget.RadioGroup;

import com.zalnerel.fitness.activity.SettingsActivity;

class SoundOkClickListener implements View.OnClickListener {
	final SoundPickerDialog soundDialog;
	final RadioGroup radioGroup;
	
	SoundOkClickListener(SoundPickerDialog soundDialog, RadioGroup radioGroup) {
		this.soundDialog = soundDialog;
		this.radioGroup = radioGroup;
	}

	@Override
	public void onClick(View v) {
		// The picker sets each radio button's id to its index in SoundNames, so the checked id is
		// the sound index; RadioGroup returns -1 when no button is checked.
		int sound = radioGroup.getCheckedRadioButtonId();
		// nothing selected: close without changing the sound
		if(sound < 0) {
			soundDialog.dismissAllowingStateLoss();
			return;
		}
		// The Repetition target updates the rep sound; any other target updates the workout sound.
		if(soundDialog.soundTarget == SoundTarget.Repetition) {
			SettingsActivity.getPreferences(soundDialog.settingsActivity).setRepSound(sound);
			SettingsActivity.getChangeRepSoundText(soundDialog.settingsActivity).setText(SoundNames.names[sound]);
		} else {
			SettingsActivity.getPreferences(soundDialog.settingsActivity).setWorkoutSound(sound);
			SettingsActivity.getChangeWorkoutSoundText(soundDialog.settingsActivity).setText(SoundNames.names[sound]);
		}
		
		soundDialog.dismissAllowingStateLoss();
	}
}
