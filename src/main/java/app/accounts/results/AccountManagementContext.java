/*
 * Marker interface that extends BaseView and adds no members of its own.
 */
package app.accounts.results;

import core.BaseView;

public interface AccountManagementContext extends BaseView {
}
