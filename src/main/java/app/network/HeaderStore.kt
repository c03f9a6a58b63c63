/*
 * Keeps name/value pairs in a flat list and, depending on which constructor built it, also routes
 * image decoding, bitmap release, leak logging and set membership to its single backing object.
 * The header methods treat the list as name, value, name, value, so each pair fills two adjacent
 * slots and the list length stays even. Lookups and removals compare names ignoring case, and
 * values are trimmed when stored. Each method casts the backing object to the type it needs, so
 * calling one on an instance built for another role throws ClassCastException.
 */
package app.network

import A0.e
import S4.u_2
import android.graphics.Bitmap
import android.util.Log
import java.util.ArrayList
import java.util.LinkedHashSet
import n5.q_2
import n5.w_2
import o1.j_2
import o5.g1
import u6.r_2
import v1.f_2

/**
 * Wraps one backing object whose role depends on the constructor used:
 * a flat name/value list, a decoder delegate, a release target, and so on.
 */
@Suppress("UNCHECKED_CAST")
class HeaderStore(val store: Any?) :
    A0.a_2, t1.b, A0.c_2 {

    constructor(kind: Int) : this(
        when (kind) {
            // Kind 7 gives the list that the header methods need, with room for 20 entries, or 10
            // pairs; any other kind stores g1.m.
            7 -> ArrayList<String>(20)
            else -> g1.m
        },
    )

    constructor(creds: HeaderStore) : this(creds as Any?)

    /**
     * The two D5.a_2 calls run first, so the pair is appended only if both return normally.
     */
    fun addHeader(name: String, value: String) {
        D5.a_2.a(name)
        D5.a_2.b(value, name)
        appendPair(name, value)
    }

    override fun b() {
        // Only verifies that the backing object is a j_2.
        store as j_2
    }

    override fun c(bitmap: Any?) {
        val bmp = bitmap as Bitmap
        // The bitmap is recycled in the finally block, so it is recycled even when the delegate
        // throws.
        try {
            (store as x1.c_2).a(bmp)
        } finally {
            bmp.recycle()
        }
    }

    override fun d(reference: e, cause: Throwable?) {
        store as j_2
        val value = reference.d()
        val cls = value?.javaClass?.name ?: "<value is null>"
        x0.a_2.v(
            "Fresco",
            "Finalized without closing: %x %x (type = %s).\nStack:\n%s",
            System.identityHashCode(this),
            System.identityHashCode(reference),
            cls,
            if (cause == null) "" else Log.getStackTraceString(cause),
        )
    }

    fun addHeaderLine(line: String) {
        // The search starts at index 1, so a leading ':' is never the separator: ":path:x" gives
        // name ":path" and value "x".
        val index = line.indexOf(':', 1)
        if (index != -1) {
            val name = line.substring(0, index)
            val value = line.substring(index + 1)
            appendPair(name, value)
        } else {
            // With no separator found, a leading ':' is dropped and the rest is stored under an
            // empty name. An empty line throws here, since line[0] does not exist.
            val value = if (line[0] == ':') {
                line.substring(1)
            } else {
                line
            }
            appendPair("", value)
        }
    }

    fun appendPair(name: String, value: String) {
        val list = store as ArrayList<String>
        // Names are stored as given, while values are trimmed.
        list.add(name)
        list.add(value.trim())
    }

    fun dumpTo(target: w_2) {
        // The current context must exist.
        q_2.b()!!
        // The work is forwarded to the wrapped HeaderStore, so this needs the copy constructor.
        val delegate = store as HeaderStore
        delegate.dumpTo(target)
    }

    fun build(): r_2 {
        // The array is a new copy, so later edits to the list do not change the returned object.
        val copy = (store as ArrayList<String>).toTypedArray()
        return r_2(copy)
    }

    fun getHeaderValue(name: String): String? {
        val list = store as ArrayList<String>
        // Walks the names from the last pair back to the first, two entries at a time.
        val progression = list.size - 2 downTo 0 step 2
        // For [A,1,B,2,a,3], the walk checks indexes 4, 2 and 0, so "a" matches at 4 and returns
        // "3", the last matching pair. On an empty list the progression is empty and null is
        // returned.
        var index = progression.first
        val last = progression.last
        val step = progression.step
        if (if (step >= 0) index <= last else index >= last) {
            while (!name.equals(list[index], ignoreCase = true)) {
                if (index == last) return null
                index += step
            }
            return list[index + 1]
        }
        return null
    }

    override fun j(encoded: f_2, length: Int, info: v1.j_2, options: p1.c_2): v1.c_2 {
        encoded.k0()
        val format = encoded.m
        val delegate = store as u_2
        val isRounded = false
        // For this format, the reference decoded by delegate.m is passed to A0.b.t in the finally
        // block, whether or not wrapping it succeeds.
        if (format === h1.b.a) {
            val config = options.a
            val bitmapReference = (delegate.m as y1.c_2).a(encoded, config, length, null)
            val closeableBitmap: v1.a_2
            try {
                bitmapReference!!
                encoded.k0()
                val w = encoded.n
                encoded.k0()
                val h = encoded.o
                closeableBitmap = v1.e(bitmapReference, info, w, h)
                if (v1.a_2.m.contains("is_rounded")) {
                    closeableBitmap.k.put("is_rounded", isRounded)
                }
            } finally {
                A0.b.t(bitmapReference)
            }
            return closeableBitmap
        }
        if (format === h1.b.c) {
            encoded.k0()
            // Both encoded.p and encoded.q must differ from -1, or the decode fails with an
            // exception.
            if (encoded.p != -1) {
                encoded.k0()
                if (encoded.q != -1) {
                    val nested = delegate.k as t1.b?
                    return if (nested != null) nested.j(encoded, length, info, options) else delegate.u(encoded, options)
                }
            }
            throw t1.a_2("image width or height is incorrect", encoded)
        }
        if (format === h1.b.j) {
            val nested = delegate.l as t1.b?
            return if (nested != null) nested.j(encoded, length, info, options) else delegate.u(encoded, options)
        }
        if (format === h1.c_2.b) {
            throw t1.a_2("unknown image format", encoded)
        }
        return delegate.u(encoded, options)
    }

    fun setSubscribed(id: Any?, allowHardwareBitmapOnly: Boolean) {
        val item = id as r0.a_2
        val owner = store as u_2
        // Additions and removals lock the owner, so they do not interleave with other code that
        // locks the same object.
        synchronized(owner) {
            if (allowHardwareBitmapOnly) {
                (owner.n as LinkedHashSet<r0.a_2>).add(item)
            } else {
                (owner.n as LinkedHashSet<r0.a_2>).remove(item)
            }
        }
    }

    fun removeHeader(name: String) {
        val list = store as ArrayList<String>
        var i = 0
        while (i < list.size) {
            if (name.equals(list[i], ignoreCase = true)) {
                list.removeAt(i)
                list.removeAt(i)
                // Stepping back by 2 cancels the step below, so the index is checked again after
                // the list shifts: removing "x" from [X,1,Y,2,X,3] leaves [Y,2].
                i -= 2
            }
            i += 2
        }
    }
}
