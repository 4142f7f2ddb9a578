package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.HashMap;

public final class FallbackNode extends Expression {
   public final SequenceNode left;
   public final SequenceNode right;
   public final NamedElement key;

   public FallbackNode(SequenceNode left, SequenceNode right, NamedElement key) {
      this.left = left;
      this.right = right;
      this.key = key;
   }

   // Runs the left branch; if it throws, runs the right branch with the error bound to the key
   @Override
   public final ParseResult doEvaluate(ParseState scope, ParseInput session) {
      try {
         if (this.left != null) {
            return this.left.evaluate(new ParseState(new HashMap(), scope, false), session);
         }
      } catch (Throwable e) {
         if (this.right != null) {
            scope.visited.add(this);
            HashMap variables = new HashMap();
            if (this.key != null) {
               variables.put(StringNormalizer.normalize(this.key.value), e);
            }

            return this.right.evaluate(new ParseState(variables, scope, false), session);
         }
      }

      return new ParseResult(null);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!super.equals(other)) {
         return false;
      } else {
         FallbackNode node = (FallbackNode)other;
         if (this.left != null) {
            if (!this.left.equals(node.left)) {
               return false;
            }
         } else if (node.left != null) {
            return false;
         }

         if (this.right != null) {
            if (!this.right.equals(node.right)) {
               return false;
            }
         } else if (node.right != null) {
            return false;
         }

         if (this.key != null) {
            return this.key.equals(node.key);
         } else {
            return node.key == null;
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = this.left != null ? Arrays.hashCode(this.left.nodes) : 0;
      hash = 31 * hash + (this.right != null ? Arrays.hashCode(this.right.nodes) : 0);
      return 31 * hash + (this.key != null ? this.key.hashCode() : 0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder()).append(StringFog.decrypt("", "")).append(this.left).append(StringFog.decrypt("", "")).append(this.key).append(StringFog.decrypt("", "")).append(this.right);
      return builder.toString();
   }

   @Override
   public final int getPriority() {
      return this.left.getPriority() + this.right.getPriority() - 1;
   }

   @Override
   public final int getWeight(ParseState scope) {
      return !scope.visited.contains(this) ? 0 : this.left.getPriority() - 1;
   }
}
