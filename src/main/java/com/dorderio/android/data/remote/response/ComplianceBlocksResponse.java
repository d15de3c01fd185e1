/*
 * Response carrying a list of ComplianceBlock items. There is no constructor to create the list,
 * so getBlocks returns null until setBlocks is called.
 */
package com.dorderio.android.data.remote.response;

import com.dorderio.android.data.model.ComplianceBlock;

import java.util.List;

public class ComplianceBlocksResponse {

    private List<ComplianceBlock> blocks;

    public List<ComplianceBlock> getBlocks() {
        return blocks;
    }

    public void setBlocks(List<ComplianceBlock> blocks) {
        this.blocks = blocks;
    }
}
