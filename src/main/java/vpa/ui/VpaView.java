/*
 * Adds no members to BaseView; it only names a view type.
 */
package vpa.ui;

import core.BaseView;

public interface VpaView extends BaseView{}
