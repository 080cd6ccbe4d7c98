/*
 * Turns the platform's three call states into four app-level states and forwards them to an
 * optional callback. It remembers the previous state so that an off-hook event can be reported as
 * answered (after ringing) or outgoing (otherwise). startListening and stopListening register and
 * unregister this listener with TelephonyManager and guard against doing either twice.
 */
package app.util;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

public class PhoneCallListener extends PhoneStateListener {
  
    /**
     * Tracks registration so that repeated start or stop calls return false instead of registering
     * or unregistering again.
     */
    public boolean listening = false;
    /**
     * Starts at 0, which is CALL_STATE_IDLE, so an off-hook before any other event counts as
     * outgoing.
     */
    public int lastState = 0;    
    public TelephonyManager telephonyManager = null;
    /**
     * May be null; each state is still recorded in lastState when no callback is set, so the
     * answered/outgoing choice stays correct once one is added.
     */
    public CallStateCallback callback = null;
  
    public PhoneCallListener(Context context) {
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);  
    }
      
    /** 
     * Sets the callback notified of call state changes.      
     */
      
    public void setCallback(CallStateCallback callback) {
        this.callback = callback;
    }
  
    public boolean startListening() {      
        if(listening)
            return false;
          
        listening = true;        
        telephonyManager.listen(this, PhoneStateListener.LISTEN_CALL_STATE);
      
        return true;
    }
  
    public boolean stopListening() {
        if(!listening)
            return false;
              
        listening = false;        
        telephonyManager.listen(this, PhoneStateListener.LISTEN_NONE);
          
        return true;
    }
  
    @Override
    public void onCallStateChanged(int state, String incomingNumber) {      
        switch (state) {
            case TelephonyManager.CALL_STATE_IDLE:

                if(callback != null)
                    callback.onCallStateChanged(CallStateCallback.STATE_IDLE, incomingNumber);
                  
                lastState = state;
                break;  
            case TelephonyManager.CALL_STATE_OFFHOOK:
                  
                if(callback != null)
                    callback.onCallStateChanged(lastState != TelephonyManager.CALL_STATE_RINGING ? CallStateCallback.STATE_OUTGOING : CallStateCallback.STATE_ANSWERED, incomingNumber);
                  
                lastState = state;
                break;  
            case TelephonyManager.CALL_STATE_RINGING:

                if(callback != null)
                    callback.onCallStateChanged(CallStateCallback.STATE_RINGING, incomingNumber);
                  
                lastState = state;
                break;
        }
    }
  
    public interface CallStateCallback {
        public static final int STATE_IDLE = 0;
        public static final int STATE_ANSWERED = 1;
        public static final int STATE_OUTGOING = 2;
        public static final int STATE_RINGING = 3;
          
        public void onCallStateChanged(int state, String number);
    }
}
