/*
 * Extra data of a resource item: the image URLs it carries.
 */
package flc.ast.bean;

import java.util.List;

public class CartoonExtra {
    public List<String> imageList;
}
