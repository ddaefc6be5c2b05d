/*
 * Declares a final helper type that adds no members to BaseBdAiApiHelper.
 */
package app.api;

import stark.common.apis.baidu.BaseBdAiApiHelper;

public final class BdAiOcrApiHelper extends BaseBdAiApiHelper {
}
