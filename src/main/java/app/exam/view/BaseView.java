/*
 * Extends app.base.BaseView and declares no members of its own.
 */
package app.exam.view;

public interface BaseView extends app.base.BaseView {

}
