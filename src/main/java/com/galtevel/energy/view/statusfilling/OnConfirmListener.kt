/*
 * Receives the three picks and the edited rows when a writable dialog is saved.
 */
package com.galtevel.energy.view.statusfilling

interface OnConfirmListener {
    fun onConfirm(
        procedure: ProcedureBean?,
        technology: TechnologyBean?,
        product: ProductBean?,
        devData: MutableList<Dev4m1eDataBean>?
    )
}
