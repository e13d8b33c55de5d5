/*
 * Holds a list row's loading status, optional override text and retry action. The companion
 * factories build each state, and only the error factories set a retry.
 */
package com.calvono.common.epoxy

class LoadingStateItem(val status: Status, val retry: () -> Unit = {}) {

  enum class Status {
    LOADING, FAILED, COMPLETE
  }

  internal var content: String? = null

  private constructor(status: Status, content: String?, retry: () -> Unit = {}) : this(status, retry) {
    this.content = content
  }

  companion object {
    fun loading(content: String? = null): LoadingStateItem =
        LoadingStateItem(LoadingStateItem.Status.LOADING, content)
    fun complete(content: String? = null): LoadingStateItem =
        LoadingStateItem(LoadingStateItem.Status.COMPLETE, content)
    /**
     * Content stays null here, so LoadingStateModel shows its default error text.
     */
    fun error(retry: () -> Unit): LoadingStateItem =
        LoadingStateItem(LoadingStateItem.Status.FAILED, retry = retry)

    fun error(content: String? = null, retry: () -> Unit): LoadingStateItem =
        LoadingStateItem(LoadingStateItem.Status.FAILED, content, retry)
  }
}
