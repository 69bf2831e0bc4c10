/*
 * Mutable holder for one dish row, with a getter and setter per column. Every field is a boxed
 * type, so any of them can be null, the star included. The text and image fields hold whatever the
 * repository sets: the tests expect line breaks already unescaped and full asset paths.
 */
package free.pie.recipes.data.model;

/**
 * A dish as stored in the dishes table.
 */
public class Dish {

  private Long id;
  private String name;
  private String tagline;
  private String description;
  private String ingredients;
  private String thumbnail;
  private String photo;
  private String language;
  /**
   * Boolean rather than boolean so that a null stored star survives; a caller that unboxes
   * isStarred must handle null.
   */
  private Boolean starred;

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

  public String getTagline() {
    return tagline;
  }

  public void setTagline(String tagline) {
    this.tagline = tagline;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getIngredients() {
    return ingredients;
  }

  public void setIngredients(String ingredients) {
    this.ingredients = ingredients;
  }

  public String getThumbnail() {
    return thumbnail;
  }

  public void setThumbnail(String thumbnail) {
    this.thumbnail = thumbnail;
  }

  public String getPhoto() {
    return photo;
  }

  public void setPhoto(String photo) {
    this.photo = photo;
  }

  public String getLanguage() {
    return language;
  }

  public void setLanguage(String language) {
    this.language = language;
  }

  public Boolean isStarred() {
    return starred;
  }

  public void setStarred(Boolean starred) {
    this.starred = starred;
  }
}
