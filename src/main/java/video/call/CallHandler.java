/*
 * Callback base with empty default bodies, so a subclass overrides only the session events it
 * cares about; CallSession keeps one and returns it from getHandler.
 */
package video.call;

public abstract class CallHandler
{
    public void onEngineError(String desc)
    {
    }

    public void onEngineWarning(String desc)
    {
    }

    public void onSessionReady(CallSession session)
    {
    }

    public void onUserOnline(String desc, int uid, int gone)
    {
    }

    public void onUserMuteChanged(String userId, int muted)
    {
    }

}
