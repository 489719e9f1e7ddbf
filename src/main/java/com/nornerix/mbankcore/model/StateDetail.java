/*
 * A state with a nullable Long id and a name; StateDetailDao's hasKey is false while id is null,
 * and updateKeyAfterInsert sets id to the new row id.
 */
package com.nornerix.mbankcore.model;

public class StateDetail {

    private Long id;
    private String name;

    public StateDetail() {
    }

    public StateDetail(Long id, String name) {
        this.id = id;
        this.name = name;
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
}
