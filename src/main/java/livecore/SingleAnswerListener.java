/*
 * Held by LiveManager, which keeps the one instance set through setSingleAnswerListener.
 */
package livecore;

/**
 * Told while a question is being answered, so the barrage stops covering it.
 */
public interface SingleAnswerListener {

    void pauseBarrage();

    void resumeBarrage();
}
