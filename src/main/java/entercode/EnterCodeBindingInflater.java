/*
 * A singleton function reference to FragmentEnterCodeBinding.inflate with three arguments, given
 * to the enter-code fragment's base so it can inflate its binding.
 */
package entercode;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.FragmentEnterCodeBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * FragmentEnterCodeBinding::inflate, handed to the enter-code fragment's base constructor.
 */
public final class EnterCodeBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final EnterCodeBindingInflater INSTANCE = new EnterCodeBindingInflater();

    public EnterCodeBindingInflater() {
        // Arity 3, the owner class, the name and the JVM signature describe the reference for
        // Kotlin's equality and reflection.
        super(3, FragmentEnterCodeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Ldatabinding/FragmentEnterCodeBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflater, Object parent, Object attach) {
        // Casts each argument; a null attach flag throws when it is unboxed.
        return FragmentEnterCodeBinding.inflate((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attach);
    }
}
