package camera;

/** Holds the controller of the camera a screen has opened. */
public class CameraOwner {
    public CameraController controller;
}
