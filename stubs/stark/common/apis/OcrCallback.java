package stark.common.apis;

/** Stand-in for the app framework's OCR answer. */
public interface OcrCallback<T> {
    void onResult(boolean success, String msg, T result);
}
