/*
 * Base activity for screens that use view binding and one view model, both found by reflection
 * from the subclass's type arguments through typeArgument. binding and viewModel are lateinit, so
 * neither can be read until onCreate has set them.
 */
package me.hgj.mvvmhelper.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the VB type argument's binding as the content view and creates the VM type argument's
 * view model, then runs the hooks in order: initStatusBar, initImmersionBar, initTitleBar, initView,
 * observeViewModel.
 */
abstract class BaseVBActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity() {

    lateinit var binding: VB

    /** The same object as [binding]. */
    val mBind: VB get() = binding

    lateinit var viewModel: VM

    /** The same object as [viewModel]. */
    val mViewModel: VM get() = viewModel

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Finds the generated binding class's static inflate(LayoutInflater) and invokes it with a
        // null receiver. A VB without that method throws NoSuchMethodException.
        binding = typeArgument<VB>(1).getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as VB
        setContentView(binding.root)
        // ViewModelProvider scoped to this activity returns the same instance after a
        // configuration change instead of creating a new one.
        viewModel = ViewModelProvider(this)[typeArgument<VM>(0)]
        initStatusBar()
        initImmersionBar()
        initTitleBar()
        initView(savedInstanceState)
        observeViewModel()
    }

    /** Status-bar hook, run first. */
    open fun initStatusBar() {}

    open fun initImmersionBar() {}

    /** Runs before initView, so initView may use what it sets up. */
    open fun initTitleBar() {}

    open fun initView(savedInstanceState: Bundle?) {}

    open fun observeViewModel() {}
}

/**
 * The index-th type argument given to the nearest generic superclass, e.g. the VM or VB of
 * `class MainActivity : BaseActivity<AdViewModel, ActivityMainBinding>()`.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any.typeArgument(index: Int): Class<T> {
    var type = javaClass.genericSuperclass
    // Take class A : B() with class B : BaseVBActivity<X, Y>(). A's superclass B is a plain Class,
    // so the loop steps on to BaseVBActivity<X, Y>, and index 1 then gives Y.
    while (type !is ParameterizedType) type = (type as Class<*>).genericSuperclass
    return type.actualTypeArguments[index] as Class<T>
}
