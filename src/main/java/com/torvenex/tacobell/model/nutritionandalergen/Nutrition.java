/*
 * Carries one nutrition and allergen record as Gson binds it from JSON, with one field per
 * snake_case key. Gson writes the private fields by reflection, so the setters serve only code
 * that builds or edits a record by hand. Every nutrient amount is held as a String: a JSON number
 * like 12.5 is read into the text "12.5", and any maths on it needs parsing first.
 */
package com.torvenex.tacobell.model.nutritionandalergen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Nutrition {

  /**
   * Boxed Integer, so a record without an id keeps null; a non-whole number under id makes Gson's
   * parse fail.
   */
  @SerializedName("id")
  @Expose
  private Integer id;
  @SerializedName("category")
  @Expose
  private String category;
  @SerializedName("product")
  @Expose
  private String product;
  /**
   * Kept as text, so values compare as strings and "9" sorts after "10" unless parsed first.
   */
  @SerializedName("weight_in_grams")
  @Expose
  private String weightInGrams;
  @SerializedName("protein_in_grams")
  @Expose
  private String proteinInGrams;
  @SerializedName("calories")
  @Expose
  private String calories;
  @SerializedName("saturated_fat")
  @Expose
  private String saturatedFat;
  @SerializedName("total_sugar")
  @Expose
  private String totalSugar;
  @SerializedName("sodium")
  @Expose
  private String sodium;
  @SerializedName("grain")
  @Expose
  private String grain;
  @SerializedName("fruit_or_vegetable")
  @Expose
  private String fruitOrVegetable;
  @SerializedName("dairy")
  @Expose
  private String dairy;
  /**
   * Separate from proteinInGrams; each maps its own key, so setting one never changes the other.
   */
  @SerializedName("protein")
  @Expose
  private String protein;
  @SerializedName("protein_calculation")
  @Expose
  private String proteinCalculation;
  @SerializedName("protein_classification")
  @Expose
  private String proteinClassification;
  /**
   * Timestamps stay as raw strings in whatever format the JSON sends; nothing here parses or
   * checks them.
   */
  @SerializedName("created_at")
  @Expose
  private String createdAt;
  @SerializedName("updated_at")
  @Expose
  private String updatedAt;
  /**
   * Typed Object, so Gson picks the Java type from the JSON: null stays null, a string becomes a
   * String, a number a Double and an object a map, so readers must check the type before casting.
   */
  @SerializedName("deleted_at")
  @Expose
  private Object deletedAt;

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public String getCategory() {
    return category;
  }

  public void setCategory(String category) {
    this.category = category;
  }

  public String getProduct() {
    return product;
  }

  public void setProduct(String product) {
    this.product = product;
  }

  /**
   * Returns the text as received, with no parsing; null when weight_in_grams was missing or null.
   */
  public String getWeightInGrams() {
    return weightInGrams;
  }

  public void setWeightInGrams(String weightInGrams) {
    this.weightInGrams = weightInGrams;
  }

  public String getProteinInGrams() {
    return proteinInGrams;
  }

  public void setProteinInGrams(String proteinInGrams) {
    this.proteinInGrams = proteinInGrams;
  }

  public String getCalories() {
    return calories;
  }

  public void setCalories(String calories) {
    this.calories = calories;
  }

  public String getSaturatedFat() {
    return saturatedFat;
  }

  public void setSaturatedFat(String saturatedFat) {
    this.saturatedFat = saturatedFat;
  }

  public String getTotalSugar() {
    return totalSugar;
  }

  public void setTotalSugar(String totalSugar) {
    this.totalSugar = totalSugar;
  }

  public String getSodium() {
    return sodium;
  }

  public void setSodium(String sodium) {
    this.sodium = sodium;
  }

  public String getGrain() {
    return grain;
  }

  public void setGrain(String grain) {
    this.grain = grain;
  }

  public String getFruitOrVegetable() {
    return fruitOrVegetable;
  }

  public void setFruitOrVegetable(String fruitOrVegetable) {
    this.fruitOrVegetable = fruitOrVegetable;
  }

  public String getDairy() {
    return dairy;
  }

  public void setDairy(String dairy) {
    this.dairy = dairy;
  }

  public String getProtein() {
    return protein;
  }

  public void setProtein(String protein) {
    this.protein = protein;
  }

  public String getProteinCalculation() {
    return proteinCalculation;
  }

  public void setProteinCalculation(String proteinCalculation) {
    this.proteinCalculation = proteinCalculation;
  }

  public String getProteinClassification() {
    return proteinClassification;
  }

  public void setProteinClassification(String proteinClassification) {
    this.proteinClassification = proteinClassification;
  }

  public String getCreatedAt() {
    return createdAt;
  }

  public void setCreatedAt(String createdAt) {
    this.createdAt = createdAt;
  }

  public String getUpdatedAt() {
    return updatedAt;
  }

  public void setUpdatedAt(String updatedAt) {
    this.updatedAt = updatedAt;
  }

  public Object getDeletedAt() {
    return deletedAt;
  }

  public void setDeletedAt(Object deletedAt) {
    this.deletedAt = deletedAt;
  }
}
