// Stand-in for the device-cloud SDK: an XML element of a drawable file (name, attributes, children).
package com.calverex.smart.theme.dynamic.resource.bean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Element {
    public final String name;
    public final Map<String, String> attributes = new LinkedHashMap<>();
    public final List<Element> children = new ArrayList<>();

    public Element(String name) {
        this.name = name;
    }
}
