package stark.common.apis.baidu;

/** Stand-in for the app framework's Retrofit service of Baidu's human API; no line calls it. */
public interface BdAiHumanService {
}
