package com.torvenex.tacobell.model.allRewardsshow;

/**
 * Declares no fields or methods, so instances carry no data.
 */
public class RewardsList {

}
