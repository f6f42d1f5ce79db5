/*
 * Base fragment for screens that use view binding and one view model, both found by typeArgument
 * from the subclass's type arguments. The binding exists only between onCreateView and
 * onDestroyView. The view model is created later, in onViewCreated.
 */
package me.hgj.mvvmhelper.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

/**
 * Inflates the VB type argument's binding as the view and creates the VM type argument's view
 * model, then runs initView and initObserver.
 */
abstract class BaseVbFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment() {

    private var _binding: VB? = null

    /** Valid from onCreateView to onDestroyView. */
    val binding: VB get() = _binding!!

    /** The same object as [binding]. */
    val mBind: VB get() = binding

    lateinit var viewModel: VM

    /** The same object as [viewModel]. */
    val vm: VM get() = viewModel

    lateinit var mActivity: Activity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws if the host context is not an Activity.
        mActivity = context as Activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned view to container
        // itself.
        @Suppress("UNCHECKED_CAST")
        _binding = typeArgument<VB>(1).getMethod("inflate", LayoutInflater::class.java,
            ViewGroup::class.java, Boolean::class.javaPrimitiveType).invoke(null, inflater, container, false) as VB
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so it is not shared with other fragments of the same activity.
        viewModel = ViewModelProvider(this)[typeArgument<VM>(0)]
        initView(savedInstanceState)
        initObserver()
    }

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initObserver() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view be collected while the fragment lives on, for
        // example on the back stack. binding throws from here on.
        _binding = null
    }
}
