/*
 * Common base for the app's activities, typed by their binding, with no view model.
 */
package flc.ast;

import stark.common.basic.base.BaseNoModelActivity;

public abstract class BaseAc<DB> extends BaseNoModelActivity<DB> {
}
