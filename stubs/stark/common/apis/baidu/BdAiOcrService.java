package stark.common.apis.baidu;

/** Stand-in for the app framework's Retrofit service of Baidu's ocr API; no line calls it. */
public interface BdAiOcrService {
}
