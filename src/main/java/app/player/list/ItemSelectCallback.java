package app.player.list;

/**
 * Receives the index the user picked in the episode selection dialog.
 */
public interface ItemSelectCallback {
    /**
     * 选择完成的回调
     * @param position 选择的项目索引
     */
    void onItemSelected(int position);
}
