/*
 * Dialog fragment where the user picks the sound for either repetitions or workouts. onCreateView
 * builds one radio button for each entry in SoundNames.names, with its id equal to the entry's
 * index, and gives each button a preview listener. The OK and Cancel buttons get listeners that
 * save the choice or just close. The target travels in the fragment arguments, so onAttach can
 * restore it, together with the host activity, every time the fragment is attached.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zalnerel.fitness.activity.SettingsActivity;
import com.workout.fitness.spartan.R;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("ValidFragment")
public class SoundPickerDialog extends AppCompatDialogFragment {
	/**
	 * The setting this dialog edits; the OK listener reads it, and onCreateDialog uses it to pick
	 * the title.
	 */
	SoundTarget soundTarget;
	SettingsActivity settingsActivity;
	
	/**
	 * Players keyed by sound resource id; the preview listener reads this map.
	 */
	Map<Integer, MediaPlayer> mediaPlayers;
	private RadioGroup.OnCheckedChangeListener checkedChangeListener = new SoundCheckedChangeListener(this);
	
	/**
	 * The fragment manager recreates the dialog through this one after a rotation or a restore;
	 * onAttach then takes the activity and the target back.
	 */
	public SoundPickerDialog() {
		this.mediaPlayers = new HashMap<Integer, MediaPlayer>();
	}
	
	/**
	 * Putting the target in the arguments bundle lets it survive recreation, when the fragment
	 * manager builds the dialog through the no-argument constructor.
	 */
	public SoundPickerDialog(SettingsActivity settingsActivity, SoundTarget target) {
		this.settingsActivity = settingsActivity;
		this.soundTarget = target;
		this.mediaPlayers = new HashMap<Integer, MediaPlayer>();
		Bundle arguments = new Bundle();
		arguments.putSerializable("target", target);
		setArguments(arguments);
	}
	
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The host must be a SettingsActivity, or this cast throws.
		settingsActivity = (SettingsActivity) context;
		soundTarget = (SoundTarget) getArguments().getSerializable("target");
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View root = View.inflate(settingsActivity, R.layout.dialog_radio_group, null);
		RadioGroup radioGroup = root.findViewById(R.id.radio_group_dialog);
		for(int i = 0; i < SoundNames.names.length; ++i) {
			String name = SoundNames.names[i];
			
			RadioButton radioButton = new RadioButton(settingsActivity);
			radioButton.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			int radioPadding = (int)getResources().getDimension(R.dimen.settings_activity_sound_radio_padding);
			radioButton.setPadding(radioPadding, radioPadding, radioPadding, radioPadding);
			radioButton.setText(name);
			// The id doubles as the index into SoundNames, and the OK and preview listeners both
			// rely on that.
			radioButton.setId(i);
			radioButton.setOnClickListener(new SoundPreviewClickListener(this));
			
			radioGroup.addView(radioButton);
		}
		
		radioGroup.setOnCheckedChangeListener(checkedChangeListener);
		
		View ok = root.findViewById(R.id.button_ok), cancel = root.findViewById(R.id.button_cancel);
		ok.setOnClickListener(new SoundOkClickListener(this, radioGroup));
		cancel.setOnClickListener(new SoundCancelClickListener(this));
		
		return root;
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		// onAttach runs before this, so soundTarget has already been read from the arguments when
		// the title is chosen.
		dialog.setTitle((soundTarget == SoundTarget.Repetition) ?
				R.string.settings_activity_change_repetition_sound_title : R.string.settings_activity_change_workout_sound_title);
		return dialog;
	}
}
