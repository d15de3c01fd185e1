/*
 * Holds compliance state for each agency, keyed by agency id in sparse arrays, along with
 * exclusions, DOH info and achievements. setBlocks first reduces the medical blocks to one per
 * group. It then stores the list and recomputes overall visibility, so every lookup reads the
 * reduced list. The query and alert methods scan one agency's list and match types through
 * isTypeMatch. In isTypeMatch, "_onboarding" and "_recurring" stand for combinations of block type
 * and expiry.
 */
package com.dorderio.android.data.model

import android.text.TextUtils
import android.util.SparseArray
import android.util.SparseBooleanArray
import timber.log.Timber

class Compliance {
    /**
     * Holds the per-agency block lists that setBlocks stores after group filtering.
     */
    private val blocks = SparseArray<List<ComplianceBlock>>()
    private val trainingEvents = SparseArray<List<TrainingEvent>>()
    private val compliance = SparseBooleanArray()
    /**
     * Set to true when any stored block of any agency is visible in the app, and recomputed on
     * every setBlocks call.
     */
    private var isVisible = false
    @JvmField
    var exclusions = ExclusionsData()
    @JvmField
    var dohInfo = DohInfo()
    @JvmField
    var achievements: List<Achievement> = ArrayList()

    /**
     * Checks the key first, so an agency with nothing stored yields null.
     */
    fun getBlocks(agencyId: Int): List<ComplianceBlock>? {
        return if (blocks.indexOfKey(agencyId) >= 0) {
            blocks.get(agencyId)
        } else null
    }

    /**
     * Scans agencies in index order and returns the visibility of the first block whose type
     * matches. With checkAll set, hidden blocks are skipped, so the result is true exactly when
     * some matching block is visible. Without checkAll, a hidden first match returns false even if
     * a later match is visible. With no match at all, it returns false.
     */
    fun isTypeVisible(type: String?, checkAll: Boolean): Boolean {
        val key = blocks.size()
        for (i in 0 until key) {
            val complianceBlock = blocks.valueAt(i)
            if (complianceBlock != null) {
                for (block in complianceBlock) {
                    if (type != null && !isTypeMatch(block, type)) {
                        continue
                    }
                    if (checkAll && !block.isVisibleInApp) {
                        continue
                    }
                    return block.isVisibleInApp
                }
            }
        }
        return false
    }

    /**
     * An agency with nothing stored gives an empty list rather than null.
     */
    fun getBlocks(agencyId: Int, type: String): List<ComplianceBlock> {
        return getBlocks(agencyId)?.filter {
            it.isVisibleInApp && isTypeMatch(it, type)
        } ?: java.util.ArrayList()
    }

    /**
     * Follows the same matching rule as the agency-wide overload, but returns true when the agency
     * has no blocks or nothing matches.
     */
    fun isTypeVisible(agencyId: Int, type: String?, checkAll: Boolean): Boolean {
        val blocks = getBlocks(agencyId)
        if (blocks != null) {
            for (block in blocks) {
                if (type != null && !isTypeMatch(block, type)) {
                    continue
                }
                if (checkAll && !block.isVisibleInApp) {
                    continue
                }
                return block.isVisibleInApp
            }
        }
        return true
    }

    /**
     * For each medical group, removes all of the group's blocks and re-adds one. It keeps the
     * incomplete block with the latest expirationDate, or else the completed block with the latest
     * completedDate. The kept block is renamed to the localized group name. Blocks outside the
     * groups pass through unchanged.
     */
    private fun filterMedicalBlocksByGroup(blockList: List<ComplianceBlock>): List<ComplianceBlock> {
        var list = blockList.toMutableList()
        ComplianceBlock.MedicalComplianceGroups.values().forEach {
            val type = it.name
            // A fresh copy is made for each group, so the two sorts never reorder the working
            // list.
            val sorted = list.toMutableList()
            sorted.sortByDescending { block -> block.completedDate() }
            val completed = sorted.find { b -> b.groupName == type &&  b.isCompleted}
            sorted.sortByDescending { block -> block.expirationDate }
            val notCompleted = sorted.find { b -> b.groupName == type &&  !b.isCompleted}

            list = list.filter {b -> b.groupName != type}.toMutableList()
            if (notCompleted != null) {
                notCompleted.name = it.localizedGroupName
                list.add(notCompleted)
            } else if (completed != null) {
                completed.name = it.localizedGroupName
                list.add(completed)
            }
        }
        return list
    }

    private fun isTypeMatch(block: ComplianceBlock, type: String): Boolean {
        // "_onboarding" matches non-expiring documentation or training, and "_recurring" matches
        // expiring training. Any other value must equal block.type.
        if (type == "_onboarding") return !block.isExpires && (TextUtils.equals(block.type, "documentation") || TextUtils.equals(block.type, "training"))
        if (type == "_recurring") return block.isExpires && TextUtils.equals(block.type, "training")
        return TextUtils.equals(type, block.type);
    }

    private fun updateVisibility() {
        val key = blocks.size()
        for (i in 0 until key) {
            val block = blocks.valueAt(i)
            for (block2 in block) {
                if (block2.isVisibleInApp) {
                    this.isVisible = true
                    return
                }
            }
        }
        this.isVisible = false
    }

    fun getBlockById(agencyId: Int, id: Int): ComplianceBlock? {
        // When ids repeat, the first match in stored order is returned.
        getBlocks(agencyId)?.forEach { if (it.id == id) return it }
        return null
    }

    fun getBlockByName(agencyId: Int, name: String?): ComplianceBlock? {
        getBlocks(agencyId)?.forEach { if (TextUtils.equals(it.name, name)) return it }
        return null
    }

    fun getBlockByType(agencyId: Int, type: String?): ComplianceBlock? {
        getBlocks(agencyId)?.forEach { if (TextUtils.equals(it.type, type)) return it }
        return null
    }

    fun getTrainingEvents(agencyId: Int): List<TrainingEvent>? = trainingEvents[agencyId]

    /**
     * True if at least one active, visible block of the matched type counts toward eligibility.
     */
    fun isBlockIncludedInEligibility(agencyId: Int, blockType: String) =
        getBlocks(agencyId, blockType).find { it.isActive && it.isIncludedInEligibility && it.isVisibleInApp} != null

    fun isBlockVisibleInApp(agencyId: Int, blockType: String) =
        getBlocks(agencyId, blockType).find { it.isActive && it.isVisibleInApp} != null

    fun isDocumentationAlert(agencyId: Int): Boolean {
        // A DOH block in eligibility raises the alert until previous employment is verified.
        if (isBlockIncludedInEligibility(agencyId, "doh")
            && !dohInfo.isPreviousEmploymentVerification){
            return true
        }
        // Only documentation outside eligibility is checked here.
        getBlocks(agencyId, "documentation").forEach {
            if (!it.isIncludedInEligibility && !it.isCompleted) {
                return true
            }
        }
        return false
    }

    /**
     * Checks exclusions, then a missing DOH registry number, then any visible incomplete
     * eligibility block, returning at the first hit.
     */
    fun isEligibilityAlert(agencyId: Int): Boolean {
        if (exclusions.hasExclusions()) {
            Timber.d("Eligibility is alert due to exclusions")
            return true
        }
        if (isBlockIncludedInEligibility(agencyId, "doh")
            && TextUtils.isEmpty(dohInfo.registryNumber)) {
            Timber.d("Eligibility is alert due to DOH")
            return true
        }
        getBlocks(agencyId)?.forEach {
            if (it.isIncludedInEligibility && it.isVisibleInApp && !it.isCompleted) {
                Timber.d("Eligibility is alert due to to incomplete items")
                return true
            }
        }
        return false
    }

    fun isOneOfTypesVisible(agencyId: Int, types: List<String>): Boolean {
        getBlocks(agencyId)?.forEach {
            if (it.isVisibleInApp && types.contains(it.type)) {
                return true
            }
        }
        return false
    }

    fun isTrainingAlert(agencyId: Int): Boolean {
        // A DOH block in eligibility with no recorded certifications counts as a training alert.
        if (isBlockIncludedInEligibility(agencyId, "doh")
            && dohInfo.getCertifications().isEmpty()){
            return true
        }
        getBlocks(agencyId)?.forEach {
            if (it.type == "training" && it.isVisibleInApp && !it.isCompleted) {
                return true
            }
        }
        return false
    }

    /**
     * Returns true when the agency has no blocks or nothing matches, and hidden blocks never make
     * it false.
     */
    fun isTypeCompleted(agencyId: Int, type: String): Boolean {
        getBlocks(agencyId)?.forEach {
            if (it.isVisibleInApp && !it.isCompleted && isTypeMatch(it, type)) {
                return false
            }
        }
        return true
    }

    /**
     * True when any of the agency's blocks is visible, and also true when it has none.
     */
    fun isVisible(agencyId: Int) = isTypeVisible(agencyId, null, true)

    fun setBlocks(agencyId: Int, blockList: List<ComplianceBlock>) {
        // Because filtering runs before storing, name lookups see localized group names for
        // medical blocks.
        val list = filterMedicalBlocksByGroup(blockList)
        blocks.put(agencyId, list)
        updateVisibility()
    }

    fun setCompliance(agencyId: Int, compliant: Boolean) {
        this.compliance.put(agencyId, compliant)
    }

    fun setTrainingEvents(agencyId: Int, eventList: List<TrainingEvent>) {
        this.trainingEvents.put(agencyId, eventList)
    }

}
