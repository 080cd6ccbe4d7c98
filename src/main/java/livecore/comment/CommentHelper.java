package livecore.comment;

/**
 * Comments of the live room (held by the room screen, not yet used).
 */
public class CommentHelper {
}
