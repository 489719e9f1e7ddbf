/*
 * Plain record of a branch with a nullable id, name and branch code, which BranchDetailDao stores
 * in the BRANCH_DETAIL table.
 */
package com.nornerix.mbankcore.model;

public class BranchDetail {

    private Long id;
    private String name;
    private String branchCode;

    public BranchDetail() {
    }

    /**
     * The parameter order matches the columns, and BranchDetailDao.readEntity calls this
     * constructor by position.
     */
    public BranchDetail(Long id, String name, String branchCode) {
        this.id = id;
        this.name = name;
        this.branchCode = branchCode;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }
}
