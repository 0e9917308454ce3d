/*
 * ViewModel that exposes the repository's read-only status. The constructor casts the provider to
 * NetworkStatusRepository, so any other implementation throws ClassCastException.
 */
package com.oblelia.ui.components

import com.oblelia.data.repository.NetworkStatusProvider
import com.oblelia.data.repository.NetworkStatusRepository
import com.oblelia.viewmodel.BaseViewModel

class NetworkStatusViewModel(networkStatusRepository: NetworkStatusProvider) : BaseViewModel() {
    val networkStatus = (networkStatusRepository as NetworkStatusRepository).readOnlyStatus
}
