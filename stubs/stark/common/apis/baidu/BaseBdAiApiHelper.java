package stark.common.apis.baidu;

/** Stand-in for the app framework's base of the Baidu API helpers; nothing is called on it. */
public class BaseBdAiApiHelper {
}
