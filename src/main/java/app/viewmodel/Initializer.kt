/*
 * Pairs a ViewModel class with the function that builds it from Extras.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel

class Initializer<T : ViewModel>(val viewModelClass: Class<T>, val initializer: (extras: Extras) -> T)
