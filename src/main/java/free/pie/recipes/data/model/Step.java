/*
 * Mutable holder for one step row, tied to its dish by dishId; the tests expect a dish's steps
 * back ordered by number from 1.
 */
package free.pie.recipes.data.model;

/**
 * One numbered step of a dish, as stored in the steps table.
 */
public class Step {

  private Long id;
  private Integer number;
  private String text;
  private String photo;
  /**
   * Id of the owning Dish, matching its getId.
   */
  private Long dishId;

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public Integer getNumber() {
    return number;
  }

  public void setNumber(Integer number) {
    this.number = number;
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  public String getPhoto() {
    return photo;
  }

  public void setPhoto(String photo) {
    this.photo = photo;
  }

  public Long getDishId() {
    return dishId;
  }

  public void setDishId(Long dishId) {
    this.dishId = dishId;
  }
}
