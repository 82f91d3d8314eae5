package upload;

/**
 * Where a file was uploaded to.
 */
public class UploadInfo {
}
