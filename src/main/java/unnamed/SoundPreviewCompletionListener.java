package unnamed;

import android.media.MediaPlayer;

/**
 * Releases each preview player when its playback completes, which frees its resources; a released
 * player cannot be started again.
 */
class SoundPreviewCompletionListener implements MediaPlayer.OnCompletionListener {
	final SoundPreviewClickListener previewClickListener;

	SoundPreviewCompletionListener(SoundPreviewClickListener listener) {
		this.previewClickListener = listener;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		mp.release();
	}
	
}
