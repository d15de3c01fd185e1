package app.builtins

import dc.n_2
import qb.D_2
import qb.a0_2
import qb.t_2
import sb.G_2

class CloneFunctionProvider(
        storageManager: n_2, containingClass: qb.e_2
) : Xb.e_2(storageManager, containingClass) {

    override fun i(): List<G_2> {
        val result = G_2.j1(l(), kotlin.reflect.jvm.internal.impl.descriptors.annotations.g_2.w.b(), cloneName, qb.b_2.a_2.DECLARATION, a0_2.a)
        result.P0(
                null, l().H0(),
                Pa.s_2.l(), Pa.s_2.l(), Pa.s_2.l(),
                Ub.c_2.j(l()).i(), D_2.OPEN, t_2.c
        )
        return Pa.s_2.e(result)
    }

    companion object {
        /**
         * Created once and shared by all providers through getCloneName.
         */
        private val cloneName: Ob.f_2 = Ob.f_2.k("clone")

        fun getCloneName(): Ob.f_2 {
            return cloneName
        }
    }
}
