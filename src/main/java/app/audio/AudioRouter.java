/*
 * Routes call-style audio through the Android AudioManager and restores the previous audio state
 * afterwards. The constructor only reads the speakerphone preference to fix a default device.
 * init() saves the current mode, speakerphone and microphone state, takes audio focus, switches to
 * a communication mode, builds the set of available devices, selects one and registers a
 * headset-plug receiver. close() undoes these steps from the saved fields. The initialized flag
 * makes repeated init() or close() calls no-ops. Every device selection runs the optional
 * onStateChanged callback.
 */
package app.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.preference.PreferenceManager;
import android.util.Log;

import com.bokecc.sdk.mobile.live.util.DevicesUtil;

import com.zalvetra.graduate.R;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class AudioRouter {
    public static final String TAG = "AppRTCAudioManager";
    public static final String SPEAKERPHONE_AUTO = "auto";
    public static final String SPEAKERPHONE_TRUE = "true";
    public static final String SPEAKERPHONE_FALSE = "false";

    public enum AudioDevice {SPEAKER_PHONE, WIRED_HEADSET, EARPIECE}

    public final Context context;
    public AudioDevice selectedDevice;
    public final Runnable onStateChanged;
    public AudioManager audioManager;

    public boolean initialized = false;
    /**
     * Holds the mode read in init() so close() can write it back; stays MODE_INVALID until the
     * first init().
     */
    public int savedAudioMode = AudioManager.MODE_INVALID;
    public boolean savedSpeakerphoneOn = false;
    public boolean savedMicrophoneMute = false;
    public final String speakerphonePref;
    public final AudioDevice defaultAudioDevice;
    public BroadcastReceiver wiredHeadsetReceiver;
    /**
     * Rebuilt from scratch on every updateAudioDevices call; it holds either only WIRED_HEADSET,
     * or SPEAKER_PHONE with EARPIECE added when the device reports telephony.
     */
    public final Set<AudioDevice> audioDevices = new HashSet<>();

    public AudioRouter(Context context, Runnable onStateChanged) {
        this.context = context;
        this.onStateChanged = onStateChanged;
        audioManager = ((AudioManager) context.getSystemService(
                Context.AUDIO_SERVICE));

        // The resource string supplies the fallback when the user never stored a speakerphone
        // preference.
        speakerphonePref =
                PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.pref_speakerphone_key),
                                                                                 context.getString(R.string.pref_speakerphone_default));
        // Only the exact value "false" picks the earpiece; "true", "auto" or any other string
        // picks the speakerphone.
        if (speakerphonePref.equals(SPEAKERPHONE_FALSE)) {
            defaultAudioDevice = AudioDevice.EARPIECE;
        } else {
            defaultAudioDevice = AudioDevice.SPEAKER_PHONE;
        }

        AudioLog.logDeviceInfo(TAG);
    }

    /**
     * Construction.
     */
    public static AudioRouter create(Context context, Runnable deviceStateChangeListener) {
        return new AudioRouter(context, deviceStateChangeListener);
    }

    /**
     * Static entry that forwards to the private updateAudioDevices, so outside code holding the
     * router can rebuild the device set and reselect.
     */
    public static void updateAudioDevicesFor(AudioRouter audioRouter, boolean hasWiredHeadset) {
        audioRouter.updateAudioDevices(hasWiredHeadset);
    }

    public static AudioDevice getSelectedDeviceFor(AudioRouter audioRouter) {
        return audioRouter.selectedDevice;
    }

    public void init() {
        Log.d(TAG, "init");
        // Returning early keeps a second init() from overwriting the saved state with the
        // already-changed call state.
        if (initialized) {
            return;
        }

        // Store current audio state so we can restore it when close() is called.
        savedAudioMode = audioManager.getMode();
        savedSpeakerphoneOn = audioManager.isSpeakerphoneOn();
        savedMicrophoneMute = audioManager.isMicrophoneMute();

        // Request audio focus before making any device switch.
        audioManager.requestAudioFocus(null, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        // Use MODE_IN_COMMUNICATION where the device supports it, otherwise MODE_IN_CALL.
        if (DevicesUtil.isCompatibleCommunication()) {
            // MODE_IN_COMMUNICATION is used when DevicesUtil reports support; otherwise it falls
            // back to MODE_IN_CALL.
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        } else {
            audioManager.setMode(AudioManager.MODE_IN_CALL);
        }

        // Always disable microphone mute.
        setMicrophoneMute(false);
        // The headset state is read once here; the receiver registered next is what reacts to
        // later plug changes.
        updateAudioDevices(isWiredHeadsetConnected());
        registerHeadsetReceiver();

        // Set only after every step has run, so close() restores state only after a full init().
        initialized = true;
    }

    public void close() {
        Log.d(TAG, "close");

        // Without a prior init() the saved fields still hold their defaults, so close() must not
        // apply them.
        if (!initialized) {
            return;
        }

        // Unregistering first stops plug events from reselecting a device while the old state is
        // being restored.
        unregisterHeadsetReceiver();

        // Restore previously stored audio states.
        setSpeakerphoneOn(savedSpeakerphoneOn);
        setMicrophoneMute(savedMicrophoneMute);
        audioManager.setMode(savedAudioMode);

        // Abandon audio focus.
        audioManager.abandonAudioFocus(null);

        initialized = false;
    }

    public Set<AudioDevice> getAudioDevices() {
        // Returns a snapshot copy, so later updates do not show through it and callers cannot
        // change the router's set.
        return Collections.unmodifiableSet(new HashSet<>(audioDevices));
    }

    /**
     * Gets the currently selected audio device.
     */
    public AudioDevice getSelectedDevice() {
        return selectedDevice;
    }

    /**
     * Changes selection of the currently active audio device.
     */
    public void selectAudioDevice(AudioDevice device) {
        Log.d(TAG, "setAudioDevice(device=" + device + ")");
        // Requires the device to be in the current set, so callers must pick from
        // getAudioDevices() or let updateAudioDevices choose.
        AudioLog.assertIsTrue(audioDevices.contains(device));
        // Earpiece and wired headset both only turn the speakerphone off; the system routes the
        // audio to whichever of the two is present.
        switch (device) {
            case SPEAKER_PHONE:
                setSpeakerphoneOn(true);
                selectedDevice = AudioDevice.SPEAKER_PHONE;
                break;
            case EARPIECE:
                setSpeakerphoneOn(false);
                selectedDevice = AudioDevice.EARPIECE;
                break;
            case WIRED_HEADSET:
                setSpeakerphoneOn(false);
                selectedDevice = AudioDevice.WIRED_HEADSET;
                break;
            default:
                Log.e(TAG, "Invalid audio device selection");
                break;
        }
        // Runs after every selection, including one that hits the default branch.
        notifyAudioDeviceChanged();
    }

    private void setMicrophoneMute(boolean on) {
        // Reads the current mute state first and skips the call when it already matches.
        boolean wasMuted = audioManager.isMicrophoneMute();
        if (wasMuted == on) {
            return;
        }
        audioManager.setMicrophoneMute(on);
    }

    private void setSpeakerphoneOn(boolean on) {
        boolean wasOn = audioManager.isSpeakerphoneOn();
        if (wasOn == on) {
            return;
        }
        audioManager.setSpeakerphoneOn(on);
    }

    private boolean hasEarpiece() {
        // The telephony feature serves as the test for an earpiece, so a tablet without telephony
        // gets only the speakerphone.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }

    /**
     * Updates list of possible audio devices and make new device selection.
     */
    private void updateAudioDevices(boolean hasWiredHeadset) {
        // Update the set of available audio devices.
        audioDevices.clear();

        // Example: no headset on a phone with telephony gives {SPEAKER_PHONE, EARPIECE}; a plugged
        // headset gives {WIRED_HEADSET} alone.
        if (hasWiredHeadset) {
            // If a wired headset is connected, then it is the only possible option.
            audioDevices.add(AudioDevice.WIRED_HEADSET);
        } else {
            // No wired headset, hence the audio-device list can contain speaker
            // phone (on a tablet), or speaker phone and earpiece (on mobile phone).
            audioDevices.add(AudioDevice.SPEAKER_PHONE);
            if (hasEarpiece()) {
                audioDevices.add(AudioDevice.EARPIECE);
            }
        }
        Log.d(TAG, "audioDevices: " + audioDevices);

        // Switch to correct audio device given the list of available audio devices.
        if (hasWiredHeadset) {
            selectAudioDevice(AudioDevice.WIRED_HEADSET);
        } else {
            // Without a headset the choice comes from the preference read in the constructor, not
            // from the previous selection.
            selectAudioDevice(defaultAudioDevice);
        }
    }

    /**
     * Called each time a new audio device has been added or removed.
     */
    private void notifyAudioDeviceChanged() {
        Log.d(TAG, "onAudioManagerChangedState: " + "devices=" + audioDevices + ", " + "selected=" + selectedDevice);

        // The callback may be null; then only the log line is written.
        if (onStateChanged != null) {
            onStateChanged.run();
        }
    }

    @Deprecated
    private boolean isWiredHeadsetConnected() {
        return audioManager.isWiredHeadsetOn();
    }

    private void registerHeadsetReceiver() {
        final IntentFilter filter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
        // The receiver is given this router so it can act on it when the headset is plugged or
        // unplugged.
        wiredHeadsetReceiver = new HeadsetPlugReceiver(this);
        context.registerReceiver(wiredHeadsetReceiver, filter);
    }

    private void unregisterHeadsetReceiver() {
        context.unregisterReceiver(wiredHeadsetReceiver);
        // Cleared so the old receiver is not kept until the next registerHeadsetReceiver call.
        wiredHeadsetReceiver = null;
    }

}
