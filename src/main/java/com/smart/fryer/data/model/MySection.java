package com.smart.fryer.data.model;

import com.chad.library.adapter.base.entity.JSectionEntity;

/**
 * A row of the sectioned model list: a header carries its title (String), an item its RobotBean.
 */
public class MySection extends JSectionEntity {
    private boolean isHeader;
    private Object object;

    public MySection(boolean isHeader, Object object) {
        this.isHeader = isHeader;
        this.object = object;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }

    public Object getObject() {
        return object;
    }
}
