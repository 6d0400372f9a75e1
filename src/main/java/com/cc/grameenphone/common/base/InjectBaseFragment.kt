/*
 * Fragment base that forwards its view model's loader and message events to the host communicator
 * once the view exists.
 */
package com.cc.grameenphone.common.base

import android.os.Bundle
import android.view.View

import kotlin.properties.Delegates

open class InjectBaseFragment : BaseFragment() {
    /**
     * Must be assigned before onViewCreated runs, or reading it throws IllegalStateException.
     */
    var viewModel: AppViewModel by Delegates.notNull()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers follow the fragment view's lifecycle.
        viewModel.showLoader.observe(viewLifecycleOwner) {
            myCommunicator?.loaderShowing(
                it
            )
        }
        viewModel.showMessage.observe(viewLifecycleOwner) {
            myCommunicator?.showAlertMessage(
                it.message, it.messageType
            )
        }
    }

}
