package androidx.camera.core;

/** Stand-in for CameraX's use case (androidx.camera is not served): what a camera is bound for. */
public abstract class UseCase {
}
