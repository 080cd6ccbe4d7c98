package camera.control;

/**
* Position, size and URL of an image region.
*/

public class ImageRegion {

    /**
     * Coordinates and size are in frame pixels; the class holds no validation.
     */
    public int x;  // left - x coordinate of the image inside the frame
    public int y;  // top - y coordinate of the image inside the frame
    public int width;  // image width
    public int height; // image height
    public String url; // URL location of image
}
