package app.player.list;

/**
 * Plain holder for one lesson row: its name, its position and whether it is recorded. The adapter
 * reads the name and the recorded flag.
 */
public class PlayerListBean {
    public String LessonName;
    public int position;
    public boolean recorded;
    public void setPosition(int position) {
        this.position = position;
    }
    public void setRecorded(boolean recorded) {
        this.recorded = recorded;
    }
    public String getLessonName() {
      return LessonName;
    }
    public void setLessonName(String lessonName) {
      LessonName = lessonName;
    }
    @Override
    public String toString() {
      // The text uses its own labels, which are not the field names.
      return "ZYPlayerListBean{" + "LessonName='" + LessonName + '\'' + ", postion="
          + position + ", IsRecod=" + recorded + '}';
    }

    public int getPosition() {
        return position;
    }

    public boolean isRecorded() {
        return recorded;
    }
}
